package http.headers

import java.io.IOException

import okhttp3.s_2

import okio.g_2

class HeaderReader(val source: g_2) {
  var limit = HEADER_LIMIT.toLong()

  @Throws(IOException::class)
  fun readHeaders(): s_2 {
    val result = s_2.a_2()
    while (true) {
      val line = readLine()
      // An empty line ends the header block.
      if (line.isEmpty())
        break

      result.c(line)
    }
    return result.f()
  }

  @Throws(IOException::class)
  fun readLine(): String {
    val line = source.F(limit)
    // All lines from this reader share one 262144-character budget.
    limit -= line.length.toLong()
    return line
  }

  companion object {
    private const val HEADER_LIMIT = 256 * 1024
  }
}
