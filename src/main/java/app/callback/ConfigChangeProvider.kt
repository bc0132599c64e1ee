package app.callback

import android.content.res.Configuration
import androidx.core.util.Consumer

/**
 * 配置修改callback提供者
 */
interface ConfigChangeProvider {
    /**
     * 添加配置修改callback
     */
    fun addOnConfigurationChangedListener(listener: Consumer<Configuration?>)

    /**
     * 移除配置修改callback
     */
    fun removeOnConfigurationChangedListener(listener: Consumer<Configuration?>)
}
