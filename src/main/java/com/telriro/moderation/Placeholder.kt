package com.telriro.moderation

/**
 * Empty class; ModerationConfig makes one and hands it to ModerationImpl.
 */
class Placeholder
