package com.king.logx.logger.config

/**
 * 创建一个 [DefaultLoggerConfig] 的函数
 */
fun defaultLoggerConfig(block: DefaultLoggerConfig.Builder.() -> Unit = {}): DefaultLoggerConfig =
        DefaultLoggerConfig.Builder().apply(block).build()
