/*
 * For a polynomial given as a FieldVector over a FiniteField, builds rows of x^(2i) reduced by
 * that polynomial and inverts that square set of rows. The constructor must run initPowers()
 * before invert(), which reads powers. getInverse() returns the inverse array itself.
 */
package gf.matrix;

public class MatrixInverse {
    protected FieldVector[] powers;
    protected FieldVector[] inverse ;
    private FiniteField field ;
    private FieldVector matrix ;

    /**
     * Throws ArithmeticException from invert() when no inverse exists, so a constructed object
     * always holds a complete inverse.
     */
    public MatrixInverse(FiniteField field, FieldVector matrix) {
        this.field = field;
        this.matrix = matrix;
        initPowers();
        invert();
    }

    // Gauss-Jordan elimination of the powers rows; the same row operations turn the unit rows into the inverse.
    private void invert(){
        int n = matrix.getDegree() ;
        FieldVector[] m = new FieldVector[n] ;

        for(int i=n-1 ; i>=0 ; i--)
            m[i] = new FieldVector(powers[i]) ;

        inverse = new FieldVector[n] ;

        for(int i=n-1 ; i>=0 ; i--){
            inverse[i] = new FieldVector(field, i) ;
        }

        for(int i=0 ; i<n ; i++){
            // A zero pivot is replaced by swapping in the first lower row that has a nonzero entry
            // in column i, swapping the inverse rows as well; setting j = n ends the search.
            if(m[i].getCoefficient(i)==0){
                boolean isInvertible = false ;
                for(int j=i+1 ; j<n ; j++){
                    if(m[j].getCoefficient(i)!=0){
                        swapRows(m, i, j);
                        swapRows(inverse, i, j);
                        j = n;
                        isInvertible = true ;
                    }
                }
                // With no such row, column i has no pivot, so the rows have no inverse.
                if (!isInvertible)
                    throw new ArithmeticException("Squaring matrix is not invertible.") ;
            }

            int pv = m[i].getCoefficient(i) ;
            int pv_inv = field.inverse(pv);
            int tmp ;
            // Scales the pivot row by the inverse of pv so its diagonal entry becomes 1, and
            // applies the same factor to the matching inverse row.
            m[i].multiplyThisBy(pv_inv) ;
            inverse[i].multiplyThisBy(pv_inv) ;

            // Removes column i from every other row, applying the same row operation to inverse so
            // both arrays stay in step.
            for(int j=0 ; j<n ; j++){
                if(j==i) continue ;
                tmp = m[j].getCoefficient(i) ;
                if(tmp!=0){
                    FieldVector u = m[i].multiplyBy(tmp) ;
                    FieldVector v = inverse[i].multiplyBy(tmp) ;
                    m[j].addToThis(u) ;
                    inverse[j].addToThis(v) ;
                }
            }
        }
    }

    // Row i holds x^(2i); rows past half the degree are reduced modulo the matrix polynomial.
    private void initPowers(){
        int n = matrix.getDegree() ;
        powers = new FieldVector[n] ;
        // The array has length 2i+1 with only entry 2i set. For i < n/2 the exponent stays below
        // n, so no reduction is needed; for example, n = 4 gives x^0 and x^2 here and x^4 and x^6,
        // reduced, in the next loop.
        for(int i=0 ; i<n>>1 ; i++){
            int[] m = new int[(i<<1)+1] ;
            m[i<<1] = 1 ;
            powers[i] = new FieldVector(field, m) ;
        }

        for(int i=n>>1 ; i<n ; i++){
            int[] m = new int[(i<<1)+1] ;
            m[(i<<1)] = 1 ;
            FieldVector v = new FieldVector(field, m) ;
            powers[i] = v.mod(matrix) ;
        }
    }

    private static void swapRows(FieldVector[] m, int row1, int row2){
        FieldVector tmp = m[row1] ;
        m[row1] = m[row2] ;
        m[row2] = tmp ;
    }

    public FieldVector[] getInverse() {
        return inverse;
    }
}
