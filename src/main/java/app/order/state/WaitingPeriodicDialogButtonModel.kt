package app.order.state

//Periodic dialog
data class WaitingPeriodicDialogButtonModel(
  val title: String,
  val action: String?
)
