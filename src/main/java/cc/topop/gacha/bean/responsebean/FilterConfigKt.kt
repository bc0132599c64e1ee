package cc.topop.gacha.bean.responsebean
