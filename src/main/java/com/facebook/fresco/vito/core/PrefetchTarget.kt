package com.facebook.fresco.vito.core

/** Defines different prefetch targets options. */
enum class PrefetchTarget {
  /**
   * Declaration order fixes ordinals, so reordering these constants shifts their ordinal values.
   */
  MEMORY_DECODED,
  MEMORY_ENCODED,
  DISK,
}
