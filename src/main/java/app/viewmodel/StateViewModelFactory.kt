package app.viewmodel

import app.paging3.BaseViewModel
import app.state.RequestState

/**
 * ViewModel factory base class for ViewModels whose state is a [RequestState].
 */
abstract class StateViewModelFactory<VM : BaseViewModel<RequestState<T>>, T> : ViewModelFactory
<VM,RequestState<T>>(){

}
