/*
 * Satisfies MangHeSearchContract's model with BaseModel alone, adding no members.
 */
package app.search

import api.BaseModel
import cc.topop.gacha.ui.search.contract.MangHeSearchContract

class MangHeSearchModel : BaseModel(), MangHeSearchContract.IModel {}
