package cc.topop.gacha.bean.requestbean

/**
 * Body of the cabinet protect call; no caller builds one yet, so it carries no fields.
 */
class ProtectRequestBean
