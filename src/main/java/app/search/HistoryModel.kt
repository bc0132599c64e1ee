/*
 * Satisfies the history contract's model using BaseModel alone, adding no members.
 */
package app.search

import api.BaseModel
import cc.topop.gacha.ui.search.contract.HistoryContract

class HistoryModel : BaseModel(), HistoryContract.IModel {}
