/*
 * An empty lifecycle ViewModel that holds no state or behaviour.
 */
package com.tellerel.playwith.view.main.child.user

import androidx.lifecycle.ViewModel

class UserViewModel() : ViewModel() {


}
