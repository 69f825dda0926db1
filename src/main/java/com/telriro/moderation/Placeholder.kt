package com.telriro.moderation

/**
 * The image limits ModerationConfig makes once and hands to ModerationImpl for its image engine;
 * the interface's defaults apply.
 */
class Placeholder : MediaModerationConfig
