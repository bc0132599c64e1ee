package cc.topop.gacha.ui.recommend.view.adapter

/**
 * @Desc : 神秘机台话题
 */
class MysticalTopicAdapter : MysticalAdapter()
