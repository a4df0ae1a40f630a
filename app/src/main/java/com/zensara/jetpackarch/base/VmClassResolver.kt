package com.zensara.jetpackarch.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Finds the view model class a screen declares as its VM type argument, e.g. LoginViewModel for
 * `LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>()`. Walks up the superclasses
 * and takes the first type argument that is a concrete ViewModel class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> resolveVmClass(owner: Any): Class<VM> {
    var type: Class<*>? = owner.javaClass
    while (type != null && type != Any::class.java) {
        val superType = type.genericSuperclass
        // Only a parameterized superclass carries type arguments. A class with none is passed
        // over, and its parent is checked instead.
        if (superType is ParameterizedType) {
            // A type variable left open by a generic intermediate base is not a Class, so it is
            // skipped and the search continues upward.
            superType.actualTypeArguments.forEach { arg ->
                if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) {
                    return arg as Class<VM>
                }
            }
        }
        type = type.superclass
    }
    // Reached when no superclass below Any supplies a ViewModel class as a type argument.
    throw IllegalStateException("${owner.javaClass.name} declares no concrete ViewModel type argument")
}
