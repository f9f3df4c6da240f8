package app.viewmodel

import app.paging3.BaseViewModel
import app.state.RequestUS

/**
 * ViewModel factory base class for ViewModels whose state is a [RequestUS].
 */
abstract class StateViewModelFactory<VM : BaseViewModel<RequestUS<T>>, T> : ViewModelFactory
<VM,RequestUS<T>>(){

}
