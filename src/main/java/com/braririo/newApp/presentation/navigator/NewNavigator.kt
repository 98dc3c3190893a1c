/*
 * Class with an empty @Inject constructor, so the injector can create it.
 */
package com.braririo.newApp.presentation.navigator

import javax.inject.Inject

class NewNavigator @Inject constructor()
