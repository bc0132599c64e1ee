/*
 * Shared string keys "question" and "answer", defined once as constants for callers to reuse.
 */
package qa

object QaKeys {
    const val QUESTION = "question"
    const val ANSWER = "answer"
}
