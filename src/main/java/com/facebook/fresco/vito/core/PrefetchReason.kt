package com.facebook.fresco.vito.core

/**
 * Declaration order fixes ordinals, so reordering these constants shifts their ordinal values.
 */
enum class PrefetchReason {
  /** Image is on screen. */
  ON_SCREEN,

  ON_TIMEOUT,

  /** User is scrolling. */
  ON_SCROLL,

  /** User tapped on an item. */
  ON_TAP
}
