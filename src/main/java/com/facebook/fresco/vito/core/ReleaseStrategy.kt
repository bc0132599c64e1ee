/*
 * Names three release timings and converts a stored numeric code into one of them.
 */
package com.facebook.fresco.vito.core

enum class ReleaseStrategy {
  IMMEDIATE,
  DELAYED,
  NEXT_FRAME;

  companion object {
    @JvmStatic
    fun parse(value: Long): ReleaseStrategy {
      // The codes differ from the ordinals: 2 gives IMMEDIATE, 1 gives DELAYED, and any other
      // value, including 0, gives NEXT_FRAME.
      return if (value == 2L) {
        IMMEDIATE
      }
      else if(value==1L){
        DELAYED
      }
      else {
        NEXT_FRAME
      }
    }
  }
}
