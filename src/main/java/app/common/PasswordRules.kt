/*
 * Checks login passwords: length 8 to 16, ASCII letters and digits only, and at least one of each.
 */
package app.common

/**
 * 登录密码规则：8-16 位，须同时包含字母和数字，只能由字母、数字组成
 */
object PasswordRules {

    const val MIN_LENGTH = 8
    const val MAX_LENGTH = 16

    const val PASSWORD_HINT = "密码需为8-16位字母和数字的组合"

    /**
     * passwordHint and msg return the same hint text.
     */
    val passwordHint: String
        get() = PASSWORD_HINT

    val msg: String
        get() = PASSWORD_HINT

    private val allowed = Regex("^[A-Za-z0-9]+$")

    @JvmStatic
    fun isValidPassword(password: String?): Boolean {
        if (password == null || password.length !in MIN_LENGTH..MAX_LENGTH) return false
        if (!allowed.matches(password)) return false
        // The regex already limits input to ASCII, so these two checks only demand both kinds:
        // 12345678 fails and abc12345 passes.
        return password.any { it.isLetter() } && password.any { it.isDigit() }
    }
}
