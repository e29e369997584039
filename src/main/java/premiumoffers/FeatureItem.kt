/*
 * An item a premium screen offers: the offer type of the library.
 */
package premiumoffers

typealias FeatureItem = com.telriro.premiumhelper.Offer
