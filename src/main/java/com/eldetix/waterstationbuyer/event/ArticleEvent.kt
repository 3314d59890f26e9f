/*
 * Pairs an item position with a nullable TopicBean, copied into mutable fields at construction.
 */
package com.eldetix.waterstationbuyer.event

import com.eldetix.waterstationbuyer.bean.TopicBean

class ArticleEvent(position: Int, topicBean: TopicBean?) {
    var position = 0
    var topicBean: TopicBean? = null

    init {
        this.position = position
        this.topicBean = topicBean
    }
}
