/*
 * Home screen view model; adds nothing to BaseViewModel's current-type state.
 */
package com.example.module_home.viewModel;

import com.example.lib_base.viewModel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
