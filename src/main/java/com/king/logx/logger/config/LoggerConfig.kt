package com.king.logx.logger.config

/**
 * 根据 [block] 构建 [LoggerConfig]
 */
fun loggerConfig(block: LoggerConfig.Builder.() -> Unit = {}): LoggerConfig =
        LoggerConfig.Builder().apply(block).build()
