package cc.topop.gacha.bean.responsebean

/**
 * Answer of the search keywords call; no screen reads it yet, so it carries no fields.
 */
class SearchKeyWords
