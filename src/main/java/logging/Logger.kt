/*
 * Logging facade that forwards to a replaceable LogPrinter, with one method family per level
 * (verbose, debug, warn, error). Each public method first asks the delegate whether its priority
 * is loggable. Only then does it take the given tag or build one from a class's simple name,
 * format the message through format2 and call the matching logX method. Because the !! checks sit
 * inside that test, null arguments throw only when the level is enabled. The delegate is installed
 * at object initialization and can be replaced by assigning delegate.
 */
package logging

import android.annotation.SuppressLint

@SuppressLint("LogNotTimber")
object Logger {

    /**
     * Priority constant for the println method; use Log.d.
     */
    const val DEBUG = 3

    /**
     * Priority constant for the println method; use Log.e.
     */
    const val ERROR = 6

    /**
     * Priority constant for the println method; use Log.i.
     */
    const val INFO = 4

    /**
     * Priority constant for the println method. use Log.wtf.
     */
    const val ASSERT = 7

    /**
     * Priority constant for the println method; use Log.v.
     */
    const val VERBOSE = 2

    /**
     * Priority constant for the println method; use Log.w.
     */
    const val WARN = 5

    /**
     * Receives every level test and log call; it is assigned in the init block, and reassigning it
     * redirects all later logging.
     */
    var delegate: LogPrinter

    @JvmStatic
    fun debugTag(tag: String?, msg: String?) {
        if (delegate.isLoggable(DEBUG)) {
            // The !! asserts throw NullPointerException for a null tag or message, but only when
            // DEBUG is loggable.
            delegate.logDebug(tag!!, msg!!)
        }
    }

    @JvmStatic
    fun debugTagThrowable(tag: String?, msg: String?, tr: Throwable?) {
        if (delegate.isLoggable(DEBUG)) {
            delegate.logDebug(tag!!, msg!!, tr!!)
        }
    }

    @JvmStatic
    fun debug(c: Class<*>?, msg: String?) {
        if (delegate.isLoggable(DEBUG)) {
            delegate.logDebug(simpleTag(c!!), msg!!)
        }
    }

    @JvmStatic
    fun debugArg(c: Class<*>?, msg: String?, arg: Any?) {
        if (delegate.isLoggable(DEBUG)) {
            // Single-argument formatting: with msg "id=%d" and arg 42, msgF becomes "id=42".
            val msgF: String = format2(msg, arg)
            delegate.logDebug(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun debugFormat(c: Class<*>?, msg: String?, vararg args: Any?) {
        if (delegate.isLoggable(DEBUG)) {
            // The * spreads args back into format2's vararg; without it the whole array would
            // arrive as one argument.
            val msgF: String = format2(msg, *args)
            delegate.logDebug(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun debugTagFormat(tag: String?, msg: String?, vararg args: Any?) {
        if (delegate.isLoggable(DEBUG)) {
            val msgF: String = format2(msg, *args)
            delegate.logDebug(tag!!, msgF)
        }
    }

    @JvmStatic
    fun debugThrowable(c: Class<*>?, msg: String?, tr: Throwable?) {
        if (delegate.isLoggable(DEBUG)) delegate.logDebug(simpleTag(c!!), msg!!, tr!!)
    }

    @JvmStatic
    fun errorFormat(c: Class<*>?, msg: String?, vararg args: Any?) {
        if (delegate.isLoggable(ERROR)) {
            val msgF: String = format2(msg, *args)
            delegate.logError(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun errorLog(c: Class<*>?, msg: String?) {
        if (delegate.isLoggable(ERROR)) {
            delegate.logError(simpleTag(c!!), msg!!)
        }
    }

    @JvmStatic
    fun errorTag(tag: String?, msg: String?) {
        if (delegate.isLoggable(ERROR)) {
            delegate.logError(tag!!, msg!!)
        }
    }

    @JvmStatic
    fun errorTagThrowable(tag: String?, msg: String?, tr: Throwable?) {
        if (delegate.isLoggable(ERROR)) {
            delegate.logError(tag!!, msg!!, tr!!)
        }
    }

    @JvmStatic
    fun errorTagFormat(tag: String?, msg: String?, vararg args: Any?) {
        if (delegate.isLoggable(ERROR)) {
            val msgF: String = format2(msg, *args)
            delegate.logError(tag!!, msgF)
        }
    }

    @JvmStatic
    fun errorThrowable(c: Class<*>?, msg: String?, tr: Throwable?) {
        if (delegate.isLoggable(ERROR)) {
            delegate.logError(simpleTag(c!!), msg!!, tr!!)
        }
    }

    /**
     * The throwable comes before the message so the format arguments can stay last, which differs
     * from errorThrowable's parameter order.
     */
    @JvmStatic
    fun errorThrowableFormat(
        c: Class<*>?,
        tr: Throwable?,
        msg: String?,
        vararg args: Any?
    ) {
        if (delegate.isLoggable(ERROR)) {
            val msgF: String = format2(msg, *args)
            delegate.logError(simpleTag(c!!), msgF, tr!!)
        }
    }

    /**
     * A null Locale means no localization is applied. A null msg throws NullPointerException, and
     * a pattern needing more arguments than given throws an IllegalFormatException. Callers reach
     * it only after their level test, so disabled levels do no formatting.
     */
    fun format2(msg: String?, vararg args: Any?): String {
        return String.format(null, msg!!, *args)
    }

    /**
     * This is the same check every method performs, exposed so callers can guard costly argument
     * construction themselves.
     */
    @JvmStatic
    fun isLoggable(priority: Int): Boolean {
        return delegate.isLoggable(priority)
    }

    /**
     * Class.simpleName drops the package, so a class a.b.Foo logs under the tag "Foo".
     */
    fun simpleTag(c: Class<*>): String {
        return c.simpleName
    }

    @JvmStatic
    fun verbose(c: Class<*>?, msg: String?) {
        if (delegate.isLoggable(VERBOSE)) {
            delegate.logVerbose(simpleTag(c!!), msg!!)
        }
    }

    @JvmStatic
    fun verboseArg(c: Class<*>?, msg: String?, arg: Any?) {
        if (delegate.isLoggable(VERBOSE)) {
            val msgF: String = format2(msg, arg)
            delegate.logVerbose(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun verboseFormat(c: Class<*>?, msg: String?, vararg args: Any?) {
        if (delegate.isLoggable(VERBOSE)) {
            val msgF: String = format2(msg, *args)
            delegate.logVerbose(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun verboseFourArgs(
        c: Class<*>?,
        msg: String?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?
    ) {
        if (delegate.isLoggable(VERBOSE)) {
            // Arguments are applied in order, e.g. "%s-%s-%s-%s" with 1, 2, 3, 4 gives "1-2-3-4".
            val msgF: String = format2(msg, arg1, arg2, arg3, arg4)
            delegate.logVerbose(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun verboseTagArg(tag: String?, msg: String?, arg: Any?) {
        if (delegate.isLoggable(VERBOSE)) {
            val msgF: String = format2(msg, arg)
            delegate.logVerbose(tag!!, msgF)
        }
    }

    @JvmStatic
    fun verboseTagFourArgs(
        tag: String?,
        msg: String?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?
    ) {
        if (delegate.isLoggable(VERBOSE)) {
            val msgF: String = format2(msg, arg1, arg2, arg3, arg4)
            delegate.logVerbose(tag!!, msgF)
        }
    }

    @JvmStatic
    fun verboseTwoArgs(c: Class<*>?, msg: String?, arg1: Any?, arg2: Any?) {
        if (delegate.isLoggable(VERBOSE)) {
            val msgF: String = format2(msg, arg1, arg2)
            delegate.logVerbose(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun verboseTagTwoArgs(tag: String?, msg: String?, arg1: Any?, arg2: Any?) {
        if (delegate.isLoggable(VERBOSE)) {
            val msgF: String = format2(msg, arg1, arg2)
            delegate.logVerbose(tag!!, msgF)
        }
    }

    @JvmStatic
    fun verboseThreeArgs(
        c: Class<*>?,
        msg: String?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ) {
        // This method tests through isLoggable and logs through verbose, so the VERBOSE check runs
        // twice and the class null check happens inside verbose, after formatting.
        if (isLoggable(VERBOSE)) {
            verbose(c, format2(msg, arg1, arg2, arg3))
        }
    }

    @JvmStatic
    fun warn(c: Class<*>?, msg: String?) {
        if (delegate.isLoggable(WARN)) {
            delegate.logWarn(simpleTag(c!!), msg!!)
        }
    }

    @JvmStatic
    fun warnFormat(c: Class<*>?, msg: String?, vararg args: Any?) {
        if (delegate.isLoggable(WARN)) {
            val msgF: String = format2(msg, *args)
            delegate.logWarn(simpleTag(c!!), msgF)
        }
    }

    @JvmStatic
    fun warnTag(tag: String?, msg: String?) {
        if (delegate.isLoggable(WARN)) {
            delegate.logWarn(tag!!, msg!!)
        }
    }

    @JvmStatic
    fun warnTagFormat(tag: String?, msg: String?, vararg args: Any?) {
        if (delegate.isLoggable(WARN)) {
            val msgF: String = format2(msg, *args)
            delegate.logWarn(tag!!, msgF)
        }
    }

    @JvmStatic
    fun warnThrowable(clazz: Class<*>?, msg: String?, tr: Throwable?) {
        if (delegate.isLoggable(WARN)) {
            delegate.logWarn(simpleTag(clazz!!), msg!!, tr!!)
        }
    }

    @JvmStatic
    fun warnThrowableFormat(
        clazz: Class<*>?,
        tr: Throwable?,
        msg: String?,
        vararg args: Any?
    ) {
        // The message is formatted once here; warnThrowable then repeats the WARN test and applies
        // the !! checks on clazz and tr.
        if (isLoggable(WARN)) {
            val msgF: String = format2(msg, *args)
            warnThrowable(clazz, msgF, tr)
        }
    }

    /**
     * Runs when the object is first accessed, so delegate holds the printer from
     * AndroidLogPrinter.getInstance() before any method reads it.
     */
    init {
        delegate = AndroidLogPrinter.getInstance()
    }
}
