/*
 * Opens a writable database through DaoMaster.DevOpenHelper and returns a new DaoSession, with one
 * entry point fixed to the "history-db" name.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import dao.DaoMaster
import dao.DaoSession

object DbSessionFactory {
    private fun createDaoSession(context: Context, dbName: String): DaoSession {
        val db=DaoMaster.DevOpenHelper(context,dbName,null).writableDatabase
        val daoMaster=DaoMaster(db)
        return daoMaster.newSession()
    }

    fun createHistoryDession(context: Context):DaoSession{
        return createDaoSession(context,"history-db")
    }
}
