/*
 * Maps SearchHistory entities to and from the SEARCH_HISTORY table for greenDAO. bindValues writes
 * an entity into a statement, readKey and readEntity build values from a cursor row, and
 * updateKeyAfterInsert stores the new row id back on the entity. Both bindValues overloads and
 * both readEntity overloads use the same column order: id first, text second.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cc.topop.gacha.bean.local.SearchHistory;

/**
 * greenDAO DAO of {@link SearchHistory}: table SEARCH_HISTORY, the id as primary key.
 */
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /** The columns of the table. */
    public static class Properties {
        /**
         * Ordinal 0 is the column's place in rows read back; true marks the primary key, stored as
         * "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
    }

    public SearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As INTEGER PRIMARY KEY, "_id" takes SQLite's row id, so a row inserted without an id
        // gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (\"_id\" INTEGER PRIMARY KEY ,\"TEXT\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Clearing first leaves a null field unbound, and so NULL, instead of keeping a value from
        // the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a plain SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, and the key is that first
        // column.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Id is read at offset and text at offset + 1; a NULL column becomes null, not 0 or an
        // empty string.
        return new SearchHistory(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // For example, an entity inserted with a null id that SQLite gives row id 5 has its id set
        // to 5 here, so it can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO write the fields of a loaded entity back to its row with update.
        return true;
    }
}
