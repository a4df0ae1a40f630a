package com.zensara.jetpackarch.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

// Argument forms of nav(); in their own file because their JVM signatures equal those of the
// extension forms in NavigationExt.kt.

/**
 * The NavController of the nav host that holds [fragment].
 */
fun nav(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

/**
 * The NavController of the nav host [view] sits in.
 */
fun nav(view: View): NavController = Navigation.findNavController(view)
