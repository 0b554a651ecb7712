/*
 * Lets topic list fragments pass loaded topic info up to their host activity.
 */
package cn.fenvomex.manghehb.ui.dynamic.topic;

import cn.fenvomex.manghehb.bean.DynamicTopicResultBean;

public interface ITopicActivity {
    void onTopic(DynamicTopicResultBean.TopicInfo topicInfo);
}
