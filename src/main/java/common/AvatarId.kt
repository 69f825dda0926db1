package common

/**
 * The number that identifies a character's avatar: the first run of digits in its URL, e.g. 12
 * for ".../girls/12/avatar.png". Null when the URL holds no digits.
 */
fun avatarIdFromUrl(url: String): String? = Regex("\\d+").find(url)?.value
