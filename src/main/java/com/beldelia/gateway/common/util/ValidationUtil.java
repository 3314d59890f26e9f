/*
 * Runs Bean Validation checks through one Validator built from the default factory when the class
 * loads, and turns any violations into a single ValidationException.
 */
package com.beldelia.gateway.common.util;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.ValidationException;
import javax.validation.Validator;

public class ValidationUtil {

    private static Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    public static <T> void validate(T object) throws ValidationException {
        Set<ConstraintViolation<T>> constraintViolations = validator.validate(object);
        buildValidateInfo(constraintViolations);
    }

    public static <T> void validateProperty(Class<T> clazz, String propertyName, String value) {
        // Checks a candidate value against the constraints declared on the named property of
        // clazz, without needing an instance.
        Set<ConstraintViolation<T>> constraintViolations = validator.validateValue(clazz, propertyName, value);
        buildValidateInfo(constraintViolations);
    }

    private static <T> void buildValidateInfo(Set<ConstraintViolation<T>> constraintViolations) {
        // No violations returns normally; otherwise each message is followed by " ; ", e.g. "must
        // not be null ; ", in the set's iteration order.
        if (constraintViolations.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (ConstraintViolation<T> violation : constraintViolations) {
                sb.append(violation.getMessage()).append(" ; ");
            }
            throw new ValidationException(sb.toString());
        }
    }
}
