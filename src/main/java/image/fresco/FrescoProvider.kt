package image.fresco

import app.context.AppContext
import app.provider.Provider

class FrescoProvider : Provider {
  companion object {
    @JvmField
    val instance = FrescoProvider()

    /**
     * Throws until provider is assigned, so provider must be set before any call.
     */
    @JvmStatic
    @Synchronized
    fun requireProvider(): Provider {
      return provider ?: throw RuntimeException("Fresco context provider must be set")
    }

    @JvmField
    var provider: Provider? = null
  }

  // Only checks that a provider is set and calls it; the result is not passed on.
  @Synchronized
  override fun provide(): AppContext? {
    requireProvider().provide()
    return null
  }
}
