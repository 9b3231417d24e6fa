package com.ixdevel.doktorsitesi.service.models;

/**
 * Elasticsearch term on "answers.answerarchive"; no member is used.
 */
public class AnswersAnswerarchive {
}
