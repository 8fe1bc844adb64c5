/*
 * Data holder for one form question, its step, answer type, values and given answer.
 */
package com.talvorix.entice.sarkar.webClasses;

public class FormQuestions {
    public int id, formId, stepNo;
    public String question, ansType, ansValues, givenAnswer;
}
