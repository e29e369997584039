/*
 * Stand-in for the Firebase KTX entry point (com.google.firebase.ktx.Firebase): the receiver of
 * the `Firebase.analytics` extension. No Firebase service is reached from here.
 */
package com.google.firebase.ktx

object Firebase
