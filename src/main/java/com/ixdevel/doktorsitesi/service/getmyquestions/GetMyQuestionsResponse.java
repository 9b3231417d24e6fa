package com.ixdevel.doktorsitesi.service.getmyquestions;

import com.ixdevel.doktorsitesi.service.getmyquestionpush.GetMyQuestionsPushResponse;

/**
 * Answer of /api/question/{id}/detail, {"result":thread}: the same shape as GetMyQuestionsPushResponse.
 */
public class GetMyQuestionsResponse extends GetMyQuestionsPushResponse {
}
