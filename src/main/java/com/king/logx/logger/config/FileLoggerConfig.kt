/*
 * Runs the block on a new Builder and returns its build() result.
 */
package com.king.logx.logger.config

fun fileLoggerConfig(block: FileLoggerConfig.Builder.() -> Unit = {}): FileLoggerConfig =
        FileLoggerConfig.Builder().apply(block).build()
