/*
 * Annotation with no members and SOURCE retention, so it is not kept at runtime.
 */
package cc.topop.gacha.bean.local

@Retention(AnnotationRetention.SOURCE)
annotation class ReportType
