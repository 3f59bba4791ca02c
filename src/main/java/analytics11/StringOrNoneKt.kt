package analytics11

// The literal "null", null and blank strings all count as missing
fun String?.orNone() =
    if (this.equals("null") || this.isNullOrBlank()) "None" else this
