package app.home.lecturer.viewmodel

/**
 * Logout step the profile screen runs in viewModelScope: sends the FCM token to the logout call,
 * and on success clears the stored session (MyProfileLecturerViewModel.userLogout).
 */
fun LecturerLogoutCoroutine(viewModel: MyProfileLecturerViewModel) = viewModel.userLogout()
