/*
 * Builds a random 10-character password with SecureRandom that always holds at least one letter
 * and one digit, as PasswordRules requires.
 */
package app.common

import java.security.SecureRandom

/**
 * 生成符合 [PasswordRules] 的随机密码
 */
object PasswordGenerator {

    /**
     * Look-alike characters I, O, l, o, 0 and 1 are left out of both sets.
     */
    private const val LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz"
    private const val DIGITS = "23456789"
    private const val LENGTH = 10

    private val random = SecureRandom()

    @JvmStatic
    fun generate(): String {
        val chars = ArrayList<Char>(LENGTH)
        // One letter and one digit are placed first to guarantee the mix; the shuffle below then
        // hides their positions.
        chars.add(LETTERS[random.nextInt(LETTERS.length)])
        chars.add(DIGITS[random.nextInt(DIGITS.length)])
        val all = LETTERS + DIGITS
        while (chars.size < LENGTH) chars.add(all[random.nextInt(all.length)])
        chars.shuffle(random)
        return chars.joinToString("")
    }
}
