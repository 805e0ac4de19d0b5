package com.obtera.emfanalyser.domain.geometry;

/**
 * The VectorCalculator is used to calculate the strengths of EMFs. No Android code or
 * third-party code is required.
 */
public class VectorCalculator {

    /**
     * Gets the overall magnitude of the ambient electromagnetic field expressed as a float
     * value. No third-party API is required to calculate the strength of the field.
     *
     * @param values - Float array usually returned by the sensor reading
     * @return - Vector magnitude
     */
    public float magnitude(float[] values) {

        // Euclidean length of the first three values, for example 3, 4, 0 gives 5. The array needs
        // at least three elements. Each square is computed in float.
        return (float) Math.sqrt(
                values[0] * values[0] +
                        values[1] * values[1] +
                        values[2] * values[2]
        );
    }
}
