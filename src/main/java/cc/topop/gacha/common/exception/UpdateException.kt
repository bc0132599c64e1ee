/*
 * BaseException subtype that carries an optional ExceptionAlert field.
 */
package cc.topop.gacha.common.exception

class UpdateException:BaseException(){
    val alert:ExceptionAlert?=null
}
