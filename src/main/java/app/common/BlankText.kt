package app.common

// null, empty or whitespace only
fun isBlankText(text: String?): Boolean = text == null || text.isBlank()
