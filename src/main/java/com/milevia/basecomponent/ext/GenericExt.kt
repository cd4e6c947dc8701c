/*
 * Reflection helpers for generic pages. findGenericClass finds a type argument in the owner's
 * class hierarchy, and inflateBinding calls a binding class's static inflate method, rethrowing
 * the exception that inflate itself threw.
 */
package com.milevia.basecomponent.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 从 [owner] 的类层次中找出泛型实参里第一个是 [base] 子类的类型
 * （如 `XxxActivity : BaseDbActivity<XxxViewModel, ActivityXxxBinding>` 中的 ViewModel 或 Binding 类）。
 */
@Suppress("UNCHECKED_CAST")
fun <T> findGenericClass(owner: Any, base: Class<*>): Class<T> {
    var cls: Class<*>? = owner.javaClass
    // The walk starts at the concrete class, so the nearest parameterized superclass wins. Type
    // arguments that are type variables are neither Class nor ParameterizedType, so they are
    // skipped and the walk moves up.
    while (cls != null && cls != Any::class.java) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (raw != null && base.isAssignableFrom(raw)) {
                    return raw as Class<T>
                }
            }
        }
        cls = cls.superclass
    }
    // Reached when no class below Any has a matching argument, for example when every type
    // argument is still a type variable.
    throw IllegalStateException("${owner.javaClass.name} 没有 ${base.simpleName} 类型的泛型实参")
}

/**
 * 调用 Binding 类的静态 `inflate(LayoutInflater)`
 */
@Suppress("UNCHECKED_CAST")
fun <B> inflateBinding(bindingClass: Class<*>, inflater: LayoutInflater): B = invokeInflate {
    bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as B
}

/**
 * 调用 Binding 类的静态 `inflate(LayoutInflater, ViewGroup, boolean)`
 */
@Suppress("UNCHECKED_CAST")
fun <B> inflateBinding(
    bindingClass: Class<*>,
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
): B = invokeInflate {
    // The lookup asks for primitive boolean to match inflate(LayoutInflater, ViewGroup, boolean);
    // with the boxed Boolean class, getMethod would throw NoSuchMethodException.
    bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, container, attachToParent) as B
}

/**
 * Method.invoke wraps inflate's own exception in InvocationTargetException, and this rethrows the
 * inner one; it falls back to the wrapper when there is none. Errors from getMethod pass through
 * unchanged.
 */
private inline fun <B> invokeInflate(block: () -> B): B {
    try {
        return block()
    } catch (e: InvocationTargetException) {
        throw e.targetException ?: e
    }
}
