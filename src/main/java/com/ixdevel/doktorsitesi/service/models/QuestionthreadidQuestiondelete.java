package com.ixdevel.doktorsitesi.service.models;

/**
 * Elasticsearch term on "questionthreadid.questiondelete"; no member is used.
 */
public class QuestionthreadidQuestiondelete {
}
