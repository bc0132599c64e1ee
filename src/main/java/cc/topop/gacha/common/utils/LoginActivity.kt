/*
 * Lets a type report whether it is the login screen.
 */
package cc.topop.gacha.common.utils

interface LoginActivity {
    fun isLoginActivity(): Boolean
}
