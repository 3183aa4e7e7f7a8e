/*
 * Selects whether a banner request carries the collapsible extra.
 */
package com.fentalix.pixels.enums

/**
 * The kind of banner loadOnDemandBannerAd requests: a plain banner, or a collapsible one anchored
 * at the bottom.
 */
enum class BannerAdType {
    Banner,
    CollapsibleBanner
}
