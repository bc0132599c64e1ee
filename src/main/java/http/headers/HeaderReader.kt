/*
 * Reads an HTTP header block from the source one line at a time until a blank line and collects
 * each line into okhttp Headers. All lines share the running length budget held in limit.
 */
package http.headers

import java.io.IOException

import okhttp3.Headers

import okio.BufferedSource

class HeaderReader(val source: BufferedSource) {
  var limit = HEADER_LIMIT.toLong()

  @Throws(IOException::class)
  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      if (line.isEmpty())
        break

      result.add(line)
    }
    return result.build()
  }

  @Throws(IOException::class)
  fun readLine(): String {
    // okio's readUtf8LineStrict throws EOFException if no line end is found within limit bytes.
    val line = source.readUtf8LineStrict(limit)
    // The budget shrinks with each line's character count, so a long early line leaves less room
    // for the lines after it.
    limit -= line.length.toLong()
    return line
  }

  companion object {
    private const val HEADER_LIMIT = 256 * 1024
  }
}
