/*
 * Empty class with no fields or behavior.
 */
package cc.topop.gacha.bean.responsebean

class Digital
