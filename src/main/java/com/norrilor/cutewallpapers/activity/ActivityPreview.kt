package com.norrilor.cutewallpapers.activity

import androidx.appcompat.app.AppCompatActivity

// PLACEHOLDER (integration): written by issue 4.
class ActivityPreview : AppCompatActivity()
