/*
 * Data holder for one answer, linking user, question, village and app ids.
 */
package com.talvorix.entice.sarkar.webClasses;

public class piFormAnswers {
    public int id, userId, questionId, villageId, androidapps_id;
    public String answer;
}
