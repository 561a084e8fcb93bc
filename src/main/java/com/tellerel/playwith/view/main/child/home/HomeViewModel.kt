/*
 * An empty ViewModel that HomeFragment gets through viewModels().
 */
package com.tellerel.playwith.view.main.child.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

}
