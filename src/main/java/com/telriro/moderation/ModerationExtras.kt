/*
 * Declares an empty class with no state or behaviour of its own.
 */
package com.telriro.moderation

class ModerationExtras
