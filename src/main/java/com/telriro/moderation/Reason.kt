package com.telriro.moderation

/**
 * Why an engine gave no result; reported in Verdict.Unavailable and FailureEvent.
 */
enum class Reason {
    NOT_READY,
    MODEL_LOAD_FAILED,
    DECODE_FAILED,
    OUT_OF_MEMORY,
    INFERENCE_FAILED,
}
